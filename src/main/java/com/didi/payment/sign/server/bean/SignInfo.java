package com.didi.payment.sign.server.bean;

/** Sign server bean named by SignFlow (type only). */
public class SignInfo {
}
