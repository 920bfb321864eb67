package com.fendaren.animeimages.util;

/**
 * Stand-in for the decoder of the app's hidden strings: it decodes nothing and hands back its
 * input as it is.
 */
public class Crypto {
    public static String decrypt(String text, String key) {
        return text;
    }
}
