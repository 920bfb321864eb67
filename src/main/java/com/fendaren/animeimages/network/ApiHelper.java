package com.fendaren.animeimages.network;

import android.content.Context;

import com.fendaren.animeimages.service.ApiService;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kaopiz.kprogresshud.KProgressHUD.Style;

public class ApiHelper {
    private static KProgressHUD progressHud;

    public static ApiService getApiService() {
        return RetrofitProvider.getRetrofit(System.getProperty("api.url", "https://api.images-backend.example/"))
                .create(ApiService.class);
    }

    public static void initProgressHud(Context context) {
        progressHud = KProgressHUD.create(context)
                .setStyle(Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    public static void setLoading(boolean isLoading) {
        if (isLoading) progressHud.show();
        else progressHud.dismiss();
    }
}
