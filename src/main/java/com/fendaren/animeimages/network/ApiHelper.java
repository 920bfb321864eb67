package com.fendaren.animeimages.network;

import android.content.Context;

import com.fendaren.animeimages.service.ApiService;
import com.kaopiz.kprogresshud.f_2;
import com.kaopiz.kprogresshud.j;

public class ApiHelper {
    private static f_2 progressHud;

    public static ApiService getApiService() {
        return RetrofitProvider.getRetrofit("https://api.images-backend.example/")
                .a(ApiService.class);
    }

    public static void initProgressHud(Context context) {
        progressHud = f_2.a(context)
                .a(j.SPIN_INDETERMINATE)
                .a(true)
                .a(2)
                .a(0.5f);
    }

    public static void setLoading(boolean isLoading) {
        if (isLoading) progressHud.a();
        else progressHud.c();
    }
}
