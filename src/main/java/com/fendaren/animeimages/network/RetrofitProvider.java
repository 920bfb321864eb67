package com.fendaren.animeimages.network;

import retrofit2.Retrofit;

public class RetrofitProvider {
    private static Retrofit retrofit;

    // Built once; later calls reuse the first instance whatever domain they pass.
    public static Retrofit getRetrofit(String domain) {

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .baseUrl(domain)
                    .build();
        }

        return retrofit;
    }
}
