package com.fendaren.animeimages.network;

import g.aw;
import g.ay;

public class RetrofitProvider {
    private static aw retrofit;

    // Built once; later calls reuse the first instance whatever domain they pass.
    public static aw getRetrofit(String domain) {

        if (retrofit == null) {
            retrofit = new ay()
                    .a(g.a.a.a.a())
                    .a(domain)
                    .a();
        }

        return retrofit;
    }
}
