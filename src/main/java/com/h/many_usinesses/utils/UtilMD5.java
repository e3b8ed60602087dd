package com.h.many_usinesses.utils;

import java.security.MessageDigest;

public class UtilMD5 {

    /** The lower-case hex MD5 of text encoded in charset. */
    public static String MD5(String text, String charset) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(charset))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
