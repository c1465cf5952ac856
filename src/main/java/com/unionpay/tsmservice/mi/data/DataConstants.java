/*
 * Gathers the constants shared by this package's data classes: string keys for named entries,
 * fixed string tokens for account, guide, NFC, login, setup and card states, zero-padded version
 * strings, groups of small integer codes, and one UTF-8 Charset. The class holds no state and has
 * no behaviour beyond these values, and it cannot be instantiated. Every int and String field
 * except the Charset is a compile-time constant, so Java copies its value into each class that
 * reads it. After changing a value, recompile every user, or that user keeps the old value.
 * Several fields share a value, which matters wherever they meet in a switch or an equality test.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class DataConstants {
    /**
     * A plain int of 12. Nothing in this class ties it to a particular buffer, so check each place
     * that reads it before changing it.
     */
    public static final int bufferSize12 = 12;
    /**
     * Keys are matched by their exact, case-sensitive string value, so both the code that writes
     * an entry and the code that reads it should use these constants rather than retyped literals.
     */
    public static final String callbackFlagKey = "callbackFlag";
    public static final String callbackName = "callback";
    public static final String cardCapabilityKey = "cardCapability";
    public static final String confirmBtnHeightKey = "confirmBtnHeight";
    public static final String isDefaultPositionKey = "isDefaultPosition";
    public static final String isAudioKey = "isAudio";
    public static final String isVibrateKey = "isVibrate";
    public static final String enableOKBtnKey = "enableOKBtn";
    public static final String secureWidthKey = "secureWidth";
    public static final String secureHeightKey = "secureHeight";
    public static final String titleFontKey = "titleFont";
    public static final String enableLightStatusBarKey = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouchKey = "enableDismissOnOutsideTouch";
    public static final String delBgBitmapKey = "delBgBitmap";
    public static final String delForeBitmapKey = "delForeBitmap";
    public static final String doneBgBitmapKey = "doneBgBitmap";
    public static final String doneForeBitmapKey = "doneForeBitmap";
    public static final String keyboardBgBitmapKey = "keyboardBgBitmap";
    public static final String numBgBitmapKey = "numBgBitmap";
    public static final String numForeBitmapsKey = "numForeBitmaps";
    public static final String titleBgBitmapKey = "titleBgBitmap";
    public static final String keyboardBgColorKey = "keyboardBgColor";
    public static final String titleBgColorKey = "titleBgColor";
    public static final String titleDrawablePaddingKey = "titleDrawablePadding";
    public static final String doneBgColorKey = "doneBgColor";
    public static final String delBgColorKey = "delBgColor";
    public static final String numBgColorKey = "numBgColor";
    public static final String titleColorKey = "titleColor";
    public static final String numberKeyColorKey = "numberKeyColor";
    public static final String keyboardBgNinePatchKey = "keyboardBgNinePatch";
    public static final String delBgNinePatchKey = "delBgNinePatch";
    public static final String doneBgNinePatchKey = "doneBgNinePatch";
    public static final String numBgNinePatchKey = "numBgNinePatch";
    public static final String titleBgNinePatchKey = "titleBgNinePatch";
    public static final String seIdKey = "seId";
    public static final String cardNumberKey = "cardNumber";
    public static final String accountStatusKey = "accountStatus";
    public static final String unsupportedDescKey = "unsupportedDesc";
    public static final String guideTypeKey = "guideType";
    public static final String nfcStatusKey = "nfcStatus";
    public static final String getCardInfoChannelsKey = "getCardInfoChannels";
    /**
     * The three account values are distinct strings. A test against one of them is false for the
     * other two and for any string not listed here, so callers need their own fallback branch.
     */
    public static final String accountNormalValue = "accountNormal";
    public static final String accountNeedGuideValue = "accountAbnormalNeedGuide";
    public static final String accountOtherReasonValue = "accountAbnormalOtherReason";
    /**
     * The guide-type values work like the account values: three distinct tokens, matched only by
     * exact equality.
     */
    public static final String guideTypeNoneValue = "guideTypeNone";
    public static final String guideTypeUnionPayValue = "guideTypeUnionPay";
    public static final String guideTypeVendorPayValue = "guideTypeVendorPay";
    /**
     * Compare these tokens with equals. The == operator holds reliably only between constants and
     * literals, not between a constant and a string built or read at run time.
     */
    public static final String nfcWithSeValue = "nfcWithSE";
    public static final String nfcWithoutSeValue = "nfcWithoutSE";
    public static final String noNfcValue = "noNfc";
    /**
     * The login values are two separate tokens, so a string matching neither must be handled on
     * its own and not treated as logged out.
     */
    public static final String loggedInValue = "loggedIn";
    public static final String notLoggedInValue = "notLoggedIn";
    /**
     * The setup-incomplete token is written with a capital C in Complete, so a case-sensitive
     * match needs exactly that spelling.
     */
    public static final String setupCompleteValue = "setupComplete";
    public static final String setupIncompleteValue = "setupInComplete";
    public static final String enabledValue = "enabled";
    public static final String disabledValue = "disabled";
    /**
     * These card-type tokens are upper-case, unlike the camel-case keys around them. Because
     * equals is case-sensitive, the input "credit" does not match creditType.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    public static final String amountKey = "amount";
    public static final String appAidKey = "appAid";
    public static final String appNameKey = "appName";
    public static final String appIconKey = "appIcon";
    public static final String appVersionKey = "appVersion";
    public static final String labelKey = "label";
    public static final String valueKey = "value";
    public static final String availableKey = "available";
    public static final String relValueKey = "rel_value";
    public static final String discountValueKey = "discount_value";
    public static final String promotionIdKey = "promotionId";
    public static final String paramsKey = "params";
    public static final String cardTypeKey = "cardType";
    public static final String issuerNameKey = "issuerName";
    public static final String issuerIdKey = "issuerId";
    public static final String extraInfoKey = "extraInfo";
    public static final String cardInfoKey = "cardInfo";
    public static final String secretKeyKey = "secretKey";
    public static final String opStatusKey = "opStatus";
    public static final String cardStatusKey = "cardStatus";
    public static final String quotaKey = "quota";
    public static final String callCenterNumberKey = "callCenterNumber";
    public static final String emailKey = "email";
    public static final String websiteKey = "website";
    public static final String isQRCardKey = "isQRCard";
    public static final String tagKey = "tag";
    public static final String orderNoKey = "orderNo";
    public static final String tokenKey = "token";
    public static final String otpExpirationDateKey = "otpExpirationDate";
    public static final String tokenIdKey = "tokenId";
    public static final String supportCardAttrKey = "supportCardAttr";
    public static final String fpanKey = "fpan";
    public static final String transIdKey = "transId";
    public static final String transTypeKey = "transType";
    public static final String transDateKey = "transDate";
    public static final String mpanKey = "mpan";
    public static final String mpanIdKey = "mpanId";
    public static final String mpanStatusKey = "mpanStatus";
    public static final String lastDigitsKey = "lastDigits";
    public static final String vendorPayNameKey = "vendorPayName";
    /**
     * startActivityAction is a string token, while startActivityFlagValue further down is the int
     * 1 that goes with startActivityFlagKey. Do not mix the two types.
     */
    public static final String startActivityAction = "startActivity";
    public static final String activityPackageNameKey = "activityPackageName";
    public static final String activityPathKey = "activityPath";
    public static final String startActivityFlagKey = "startActivityFlag";
    public static final String deviceTypeKey = "deviceType";
    public static final String resultKey = "result";
    public static final String errorDescKey = "errorDesc";
    public static final String tsmClientPackage = "com.miui.tsmclient";
    public static final String userNameKey = "userName";
    public static final String loginStatusKey = "loginStatus";
    public static final String payWithNFCStatusKey = "payWithNFCStatus";
    public static final String orderNumberKey = "orderNumber";
    public static final String merchantNameKey = "merchantName";
    public static final String merchantIdKey = "merchantId";
    public static final String orderAmountKey = "orderAmount";
    public static final String discountAmountKey = "discountAmount";
    public static final String srcPackageNameKey = "srcPackageName";
    public static final String verifyMsgKey = "verifyMsg";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String sceneKey = "scene";
    /**
     * The value starts with its own underscore, so joining needs no separator. For example, "pin"
     * + keyboardSuffix gives "pin_keyboard".
     */
    public static final String keyboardSuffix = "_keyboard";
    /**
     * Each part is padded to two digits, so these strings sort the same way as text and as
     * numbers. For example, "01.00.19" comes before "01.00.31" either way. Without the padding,
     * "1.0.9" would sort after "1.0.10".
     */
    public static final String version010002 = "01.00.02";
    public static final String version010019 = "01.00.19";
    public static final String version010031 = "01.00.31";
    public static final String version010038 = "01.00.38";
    public static final String version010040 = "01.00.40";
    /**
     * An int, kept separate from the dotted version strings above, so it is compared numerically,
     * not as text.
     */
    public static final int versionCode47 = 47;
    public static final String encryptDataKey = "encryptData";
    public static final String jarVersionCodeKey = "jarVersionCode";
    public static final String signatureKey = "signature";
    public static final String interfaceIdKey = "interfaceId";
    public static final String titleHeightKey = "titleHeight";
    public static final String doneRightKey = "doneRight";
    public static final String outPaddingLeftKey = "outPaddingLeft";
    public static final String outPaddingTopKey = "outPaddingTop";
    public static final String outPaddingRightKey = "outPaddingRight";
    public static final String outPaddingBottomKey = "outPaddingBottom";
    public static final String innerPaddingLeftKey = "innerPaddingLeft";
    public static final String innerPaddingTopKey = "innerPaadingTop";
    public static final String innerPaddingRightKey = "innerPaddingRight";
    public static final String innerPaddingBottomKey = "innerPaddingBottom";
    public static final String confirmBtnWidthKey = "confirmBtnWidth";
    public static final String confirmBtnOutPaddingRightKey = "confirmBtnOutPaddingRight";
    /**
     * Holds the same text as interfaceIdKey. Equal string literals are interned to one object, so
     * the two fields are even == to each other and address the same entry.
     */
    public static final String interfaceIdKeyAlt = "interfaceId";
    public static final String errorCodeKey = "errorCode";
    public static final String cardNumberFromVendorKey = "cardNumberFromVendor";
    public static final String dpanKey = "dpan";
    /**
     * The RSA and SM2 forms use separate keys, so a reader that looks up one form never sees the
     * other under the same name.
     */
    public static final String rsaEncryptSeIdKey = "rsaEncryptSeId";
    public static final String sm2EncryptSeIdKey = "sm2EncryptSeId";
    public static final String innerInterfaceFlagKey = "innerInterfaceFlag";
    public static final String progressCallbackFlagKey = "progressCallbackFlag";
    public static final String hostPackageNameKey = "hostPackageName";
    public static final String hostHashKey = "hostHash";
    /**
     * The values 0 to 4 form a continuous run, but typeZero is declared after typeFour, so the
     * order of declaration is not the numeric order.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final int typeFour = 4;
    public static final int typeZero = 0;
    public static final String userIdCardKey = "userIDCard";
    public static final String userRealNameKey = "userRealName";
    public static final String walletPhoneNoKey = "walletPhoneNo";
    public static final String sessionIdKey = "sessionId";
    public static final String startXKey = "startX";
    public static final String startYKey = "startY";
    public static final String numSizeKey = "numSize";
    public static final String titleSizeKey = "titleSize";
    public static final String enableDismissOnConfirmClickKey = "enableDismissOnConfirmClick";
    public static final String titleIconBitmapKey = "titleIconBitmap";
    public static final String titleDropBitmapKey = "titleDropBitmap";
    public static final String sessionKeyKey = "sessionKey";
    public static final String apkIconKey = "apkIcon";
    public static final String apkNameKey = "apkName";
    public static final String apkPackageNameKey = "apkPackageName";
    public static final String apkDownloadUrlKey = "apkDownloadUrl";
    public static final String apkSignKey = "apkSign";
    public static final String vendorPayAliasTypeKey = "vendorPayAliasType";
    public static final String vendorPayStatusKey = "vendorPayStatus";
    public static final String vendorPayStatusForBankAppKey = "vendorPayStatusForBankApp";
    /**
     * "_cardListStatus" is a prefix of "_cardListStatusNew", so a startsWith test on the shorter
     * key also matches the newer one. Use equals to tell them apart.
     */
    public static final String cardListStatusKey = "_cardListStatus";
    public static final String cardListStatusNewKey = "_cardListStatusNew";
    /**
     * Two-character strings, not ints. flag01 has the same text as code01, so the two are
     * interchangeable wherever only the value counts.
     */
    public static final String flag01 = "01";
    public static final String flag00 = "00";
    public static final String messageIdKey = "messageId";
    public static final String messageDateKey = "messageDate";
    public static final String expirationDateKey = "expirationDate";
    public static final String messagePriorityKey = "messagePriority";
    public static final String windowSizeKey = "windowSize";
    public static final String contentKey = "content";
    public static final String queryIdKey = "queryId";
    public static final String merchantIdKeyAlt = "merchantId";
    public static final String passwordForPayStatusKey = "passwordForPayStatus";
    public static final String payAmountKey = "payAmount";
    public static final String signedDataKey = "signedData";
    public static final String signKeyIndexKey = "signKeyIndex";
    public static final String currencyCodeKey = "currencyCode";
    public static final String macKey = "mac";
    public static final String macKeyIndexKey = "macKeyIndex";
    public static final String iccDataKey = "iccData";
    public static final String verifyMethodKey = "verifyMethod";
    public static final String isStartInForegroundKey = "isStartInForeground";
    public static final int size20 = 20;
    public static final String okText = "OK";
    public static final String delText = "Del";
    /**
     * The key-index and index fields repeat the values 0 to 3 that typeZero to typeThree also
     * hold. The compiler cannot tell them apart, so mixing up the groups raises no error.
     */
    public static final int keyIndexZero = 0;
    public static final int keyIndexOne = 1;
    public static final int keyIndexTwo = 2;
    public static final int keyIndexThree = 3;
    public static final String code01 = "01";
    public static final int indexZero = 0;
    public static final int indexOne = 1;
    public static final int indexTwo = 2;
    public static final String jarSuffix = ".jar";
    public static final String xiaomiBrand = "Xiaomi";
    /**
     * codeNone is -1 and so lies outside the 2000 range; it can never equal one of the 2000-series
     * codes. It does equal resultCodeMinus1 and resultCodeMinus1Alt.
     */
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    public static final int codeNone = -1;
    public static final int startActivityFlagValue = 1;
    public static final String simNumKey = "simNum";
    public static final String simNoKey = "simNo";
    public static final String simNo2Key = "simNo2";
    public static final String rootFlagKey = "rootFlag";
    public static final String actionTypeKey = "actionType";
    /**
     * Small int codes 0 to 2, matched by value. A value outside this range fits none of the three
     * constants.
     */
    public static final int actionTypeZero = 0;
    public static final int actionTypeOne = 1;
    public static final int actionTypeTwo = 2;
    /**
     * stringOneAlt and stringZeroAlt hold the same text as stringOne and stringZero. As interned
     * literals, each pair is the same String object.
     */
    public static final String stringZero = "0";
    public static final String stringOne = "1";
    public static final String stringOneAlt = "1";
    public static final String stringZeroAlt = "0";
    /**
     * Ends with its own underscore. For example, passwordKeyboardPrefix + "pay" gives
     * "passwordKeyBoard_pay". Its capital B differs from the lower-case "keyboard" in
     * keyboardSuffix, so a case-sensitive search for one does not find the other.
     */
    public static final String passwordKeyboardPrefix = "passwordKeyBoard_";
    /**
     * These have the same values as resultCode1000 and resultCode1001 below, so a switch cannot
     * list both a code and its result twin as case labels.
     */
    public static final int code1000 = 1000;
    public static final int code1001 = 1001;
    /**
     * size3 and size3Alt are both 3. Changing one does not change the other.
     */
    public static final int size245 = 245;
    public static final int size3 = 3;
    public static final int size6 = 6;
    public static final int size3Alt = 3;
    public static final int size10 = 10;
    public static final String zeroString = "0000000000000000000000";
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final String infoKey = "info";
    public static final String packageNameKey = "packageName";
    public static final String titleKey = "title";
    public static final String widthKey = "width";
    public static final String heightKey = "height";
    public static final String rowKey = "row";
    public static final String colKey = "col";
    /**
     * The resultCode fields are not in numeric order and run from -8 to 1004. The pairs
     * resultCode0 and resultCode0Alt, resultCodeMinus1 and resultCodeMinus1Alt, and resultCode1000
     * and resultCode1000Alt share values, so no switch can use both fields of a pair as case
     * labels; the compiler rejects duplicate labels.
     */
    public static final int resultCode5 = 5;
    public static final int resultCode1002 = 1002;
    public static final int resultCode1 = 1;
    public static final int resultCode9 = 9;
    public static final int resultCodeMinus2 = -2;
    public static final int resultCode18 = 18;
    public static final int resultCode0Alt = 0;
    public static final int resultCode8 = 8;
    public static final int resultCode4 = 4;
    public static final int resultCodeMinus8 = -8;
    public static final int resultCode0 = 0;
    public static final int resultCode19 = 19;
    public static final int resultCode1004 = 1004;
    /**
     * Same text as phoneNumberKey, so both fields name one entry.
     */
    public static final String phoneNumberKeyAlt = "phoneNumber";
    public static final int resultCode1003 = 1003;
    public static final int resultCodeMinus3 = -3;
    public static final int resultCodeMinus6 = -6;
    public static final int resultCode7 = 7;
    public static final int resultCodeMinus5 = -5;
    public static final int resultCode1000 = 1000;
    public static final int resultCode3 = 3;
    public static final int resultCodeMinus7 = -7;
    public static final int resultCodeMinus4 = -4;
    public static final int resultCodeMinus1 = -1;
    public static final int resultCode10 = 10;
    public static final int resultCode2 = 2;
    public static final int resultCode12 = 12;
    public static final int resultCode16 = 16;
    public static final int resultCode13 = 13;
    public static final int resultCodeMinus1Alt = -1;
    /**
     * Same text as resultKey, so writing under either field overwrites the other.
     */
    public static final String resultKeyAlt = "result";
    public static final int resultCode17 = 17;
    public static final int resultCode15 = 15;
    public static final int resultCode1000Alt = 1000;
    public static final String verifyStatusKey = "verifyStatus";
    public static final int resultCode14 = 14;
    public static final int resultCode11 = 11;
    public static final int resultCode1001 = 1001;
    public static final int resultCode6 = 6;
    public static final int resultCode111 = 111;
    /**
     * Charset names are matched without regard to case, so "utf-8" resolves to the standard UTF-8
     * charset. Every Java platform must support UTF-8, so this lookup does not throw. Unlike the
     * other fields, this is not a compile-time constant: it is built once when the class is
     * initialised and then shared.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * A private constructor, so the class cannot be instantiated.
     */
    private DataConstants() {}
}
