/*
 * A static identity hook for response text. The private constructor prevents instances, and decode
 * returns its argument unchanged, null included.
 */
package com.pridevex.group.common.https.util;

/**
 * Meant for encrypted response bodies (QueryVoJsonConvert's QueryVoLzyResponse branch, which no
 * callback reaches). Key and algorithm are not in this source and no response here is encrypted,
 * so decode returns the text as it came.
 */
public final class AesSecret {

    private AesSecret() {
    }

    public static String decode(String text) {
        return text;
    }
}
