/*
 * Translates result codes from the service and from a third-party SDK into one set of error codes.
 * Each static method tests its input against fixed strings and returns one of three things: the
 * mapped code, an empty string for the success code, or the input behind a one-digit source prefix
 * when nothing matches. The string constants name the raw codes, but only some of them take part
 * in the mapping. No state is kept, so the two methods can be called in any order.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResponseCodeMapper {
   /**
    * Four-digit service codes; only CODE_0000 is compared directly, and normalizeResultCode turns
    * it into an empty string.
    */
   public static final String CODE_0000 = "0000";
   public static final String CODE_0001 = "0001";
   public static final String CODE_0002 = "0002";
   public static final String CODE_0003 = "0003";
   public static final String CODE_0004 = "0004";
   public static final String CODE_0005 = "0005";
   public static final String CODE_0006 = "0006";
   public static final String CODE_0007 = "0007";
   public static final String CODE_0008 = "0008";
   public static final String CODE_0009 = "0009";
   public static final String CODE_0010 = "0010";
   public static final String CODE_0011 = "0011";
   public static final String CODE_0012 = "0012";
   public static final String CODE_0013 = "0013";
   public static final String CODE_0014 = "0014";
   public static final String CODE_0015 = "0015";
   public static final String CODE_0016 = "0016";
   public static final String CODE_0017 = "0017";
   public static final String CODE_0018 = "0018";
   public static final String CODE_0019 = "0019";
   public static final String CODE_0020 = "0020";
   public static final String CODE_0021 = "0021";
   public static final String CODE_0022 = "0022";
   public static final String CODE_0023 = "0023";
   public static final String CODE_0024 = "0024";
   public static final String CODE_0025 = "0025";
   public static final String CODE_0026 = "0026";
   public static final String CODE_0027 = "0027";
   public static final String CODE_0028 = "0028";
   public static final String CODE_0029 = "0029";
   public static final String CODE_0030 = "0030";
   public static final String CODE_0031 = "0031";
   public static final String CODE_0032 = "0032";
   public static final String CODE_0033 = "0033";
   public static final String CODE_0034 = "0034";
   public static final String CODE_0035 = "0035";
   public static final String CODE_0036 = "0036";
   /**
    * "1003" has no branch in either method, so normalizeResultCode returns it as "11003".
    */
   public static final String CODE_1003 = "1003";
   /**
    * Of this group, normalizeResultCode has branches only for 10001 and 10004, so "10000" comes
    * back as "110000" and "10002" as "110002".
    */
   public static final String CODE_10000 = "10000";
   public static final String CODE_10001 = "10001";
   public static final String CODE_10002 = "10002";
   public static final String CODE_10003 = "10003";
   public static final String CODE_10004 = "10004";
   public static final String CODE_0040 = "0040";
   public static final String CODE_10053 = "10053";
   public static final String CODE_10054 = "10054";
   public static final String CODE_10055 = "10055";
   public static final String CODE_10056 = "10056";
   public static final String CODE_10057 = "10057";
   public static final String CODE_10058 = "10058";
   public static final String CODE_10059 = "10059";
   public static final String CODE_10060 = "10060";
   public static final String CODE_10061 = "10061";
   /**
    * Neither method compares against these single-digit codes; passed to normalizeResultCode, "3"
    * would become "13".
    */
   public static final String CODE_0 = "0";
   public static final String CODE_1 = "1";
   public static final String CODE_2 = "2";
   public static final String CODE_3 = "3";
   public static final String CODE_4 = "4";
   /**
    * The _ALT names hold the same text as CODE_10000, CODE_10004, CODE_10001, CODE_10003 and
    * CODE_10002, so equals against either name matches the same input.
    */
   public static final String CODE_10000_ALT = "10000";
   public static final String CODE_10004_ALT = "10004";
   public static final String CODE_10009 = "10009";
   public static final String CODE_10020 = "10020";
   public static final String CODE_10012 = "10012";
   public static final String CODE_10022 = "10022";
   public static final String CODE_10042 = "10042";
   public static final String CODE_10026 = "10026";
   public static final String CODE_10041 = "10041";
   public static final String CODE_10023 = "10023";
   public static final String CODE_10035 = "10035";
   public static final String CODE_10037 = "10037";
   public static final String CODE_10027 = "10027";
   public static final String CODE_10016 = "10016";
   public static final String CODE_10050 = "10050";
   public static final String CODE_10030 = "10030";
   public static final String CODE_10034 = "10034";
   public static final String CODE_10048 = "10048";
   public static final String CODE_10031 = "10031";
   public static final String CODE_10001_ALT = "10001";
   public static final String CODE_10003_ALT = "10003";
   public static final String CODE_10036 = "10036";
   public static final String CODE_10010 = "10010";
   public static final String CODE_10021 = "10021";
   public static final String CODE_10005 = "10005";
   public static final String CODE_10028 = "10028";
   public static final String CODE_10040 = "10040";
   public static final String CODE_10052 = "10052";
   public static final String CODE_10013 = "10013";
   public static final String CODE_10029 = "10029";
   public static final String CODE_10002_ALT = "10002";
   public static final String CODE_10015 = "10015";
   /**
    * Of the codes from 0041 on, normalizeResultCode has a branch only for CODE_0045; "0041" falls
    * through and comes back as "10041".
    */
   public static final String CODE_0041 = "0041";
   public static final String CODE_0042 = "0042";
   public static final String CODE_0043 = "0043";
   public static final String CODE_0044 = "0044";
   public static final String CODE_0045 = "0045";
   public static final String CODE_0046 = "0046";
   public static final String CODE_0047 = "0047";
   public static final String CODE_0048 = "0048";
   public static final String CODE_0050 = "0050";
   public static final String CODE_0049 = "0049";
   public static final String CODE_0051 = "0051";
   public static final String CODE_0052 = "0052";
   public static final String CODE_0054 = "0054";
   public static final String CODE_0053 = "0053";
   public static final String CODE_0055 = "0055";
   public static final String CODE_0056 = "0056";
   /**
    * Further five-digit codes; any without a branch in normalizeResultCode, such as 10006, return
    * as "110006".
    */
   public static final String CODE_10006 = "10006";
   public static final String CODE_10007 = "10007";
   public static final String CODE_10008 = "10008";
   public static final String CODE_10011 = "10011";
   public static final String CODE_10014 = "10014";
   public static final String CODE_10017 = "10017";
   public static final String CODE_10018 = "10018";
   public static final String CODE_10019 = "10019";
   public static final String CODE_10024 = "10024";
   public static final String CODE_10025 = "10025";
   public static final String CODE_10033 = "10033";
   public static final String CODE_10038 = "10038";
   public static final String CODE_10043 = "10043";
   public static final String CODE_10044 = "10044";
   public static final String CODE_10047 = "10047";
   public static final String CODE_10049 = "10049";
   public static final String CODE_10032 = "10032";
   public static final String CODE_10039 = "10039";

   public ResponseCodeMapper() {
   }

   // Maps a service result code to an error code; unknown codes get a "1" prefix, empty ones give "00000".
   public static String normalizeResultCode(String resultCode) {
      // TextUtils.isEmpty is true for both null and "", so either input skips every comparison and
      // takes the "00000" branch.
      if(!TextUtils.isEmpty(resultCode)) {
         // Matching is exact and case-sensitive, and every string tested below is distinct, so at
         // most one branch can match and reordering the checks changes no result.
         if(CODE_0000.equals(resultCode)) {
            return "";
         }

         // Several inputs share an output: 10001, 10004, 10010 and 10016 all yield "00001", so the
         // source code cannot be recovered from the result.
         if(CODE_10001.equals(resultCode)) {
            return "00001";
         }

         if(CODE_10017.equals(resultCode)) {
            return "00004";
         }

         if(CODE_10019.equals(resultCode)) {
            return "00005";
         }

         if(CODE_10022.equals(resultCode)) {
            return "00006";
         }

         if(CODE_10023.equals(resultCode)) {
            return "00007";
         }

         if(CODE_10018.equals(resultCode)) {
            return "00008";
         }

         if(CODE_10024.equals(resultCode)) {
            return "00009";
         }

         if(CODE_10021.equals(resultCode)) {
            return "00010";
         }

         if(CODE_10020.equals(resultCode)) {
            return "00011";
         }

         if(CODE_10028.equals(resultCode)) {
            return "00012";
         }

         if(CODE_10004.equals(resultCode)) {
            return "00001";
         }

         if(CODE_10010.equals(resultCode)) {
            return "00001";
         }

         if(CODE_10016.equals(resultCode)) {
            return "00001";
         }

         // The outputs do not follow the input order, for example 10027 gives "00033" while 10029
         // gives "00023", so each pair must be read from its own branch.
         if(CODE_10027.equals(resultCode)) {
            return "00033";
         }

         if(CODE_10029.equals(resultCode)) {
            return "00023";
         }

         if(CODE_10030.equals(resultCode)) {
            return "00024";
         }

         if(CODE_10031.equals(resultCode)) {
            return "00035";
         }

         if(CODE_10032.equals(resultCode)) {
            return "00025";
         }

         if(CODE_10033.equals(resultCode)) {
            return "00034";
         }

         if(CODE_10034.equals(resultCode)) {
            return "00029";
         }

         if(CODE_10035.equals(resultCode)) {
            return "00030";
         }

         if(CODE_10036.equals(resultCode)) {
            return "00032";
         }

         if(CODE_10037.equals(resultCode)) {
            return "00026";
         }

         if(CODE_10038.equals(resultCode)) {
            return "00027";
         }

         if(CODE_10039.equals(resultCode)) {
            return "00028";
         }

         if(CODE_10040.equals(resultCode)) {
            return "00036";
         }

         if(CODE_10042.equals(resultCode)) {
            return "00054";
         }

         // Besides "0000", "0045" is the only four-digit code with a branch, and it maps to
         // "00046".
         if(CODE_0045.equals(resultCode)) {
            return "00046";
         }

         if(CODE_10052.equals(resultCode)) {
            return "00053";
         }

         if(CODE_10048.equals(resultCode)) {
            return "00048";
         }

         // "10046" and "10051" are compared as literals because no constant with that text is
         // declared.
         if("10046".equals(resultCode)) {
            return "00049";
         }

         if(CODE_10047.equals(resultCode)) {
            return "00047";
         }

         if(CODE_10049.equals(resultCode)) {
            return "00051";
         }

         if(CODE_10050.equals(resultCode)) {
            return "00052";
         }

         if("10051".equals(resultCode)) {
            return "00050";
         }

         // The fallback keeps the raw code behind a "1" prefix, so "10099" becomes "110099".
         return "1".concat(String.valueOf(resultCode));
      } else {
         return "00000";
      }
   }

   // Maps a third-party SDK code to an error code; unknown codes get a "2" prefix, empty ones give "20000".
   public static String normalizeThirdPartyCode(String thirdPartyCode) {
      // This check comes first, so null never reaches equalsIgnoreCase; both null and "" return
      // "20000".
      if(TextUtils.isEmpty(thirdPartyCode)) {
         return "20000";
      } else if("000000".equalsIgnoreCase(thirdPartyCode)) {
         return "";
      } else if("THIRD_PARTY_SDK_0001".equalsIgnoreCase(thirdPartyCode)) {
         return "20001";
      } else if("THIRD_PARTY_SDK_0002".equalsIgnoreCase(thirdPartyCode)) {
         return "20044";
      } else {
         // "THIRD_PARTY_SDK_0003" gives "20045"; any other text keeps its own case behind a "2",
         // so "abc" becomes "2abc".
         return "THIRD_PARTY_SDK_0003".equalsIgnoreCase(thirdPartyCode)?"20045":"2".concat(String.valueOf(thirdPartyCode));
      }
   }
}
