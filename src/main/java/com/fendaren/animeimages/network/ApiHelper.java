package com.fendaren.animeimages.network;

import android.content.Context;

import com.fendaren.animeimages.service.ApiService;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kaopiz.kprogresshud.KProgressHUD.j;

public class ApiHelper {
    private static KProgressHUD progressHud;

    public static ApiService getApiService() {
        return RetrofitProvider.getRetrofit(System.getProperty("api.url", "https://api.images-backend.example/"))
                .create(ApiService.class);
    }

    public static void initProgressHud(Context context) {
        progressHud = KProgressHUD.a(context)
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
