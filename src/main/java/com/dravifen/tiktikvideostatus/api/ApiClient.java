/*
 * Holds one shared Retrofit instance, built on its first request, that parses replies with a
 * lenient Gson.
 */
package com.dravifen.tiktikvideostatus.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofitClient = null;
    static Gson gson;

    static{

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing the parse.
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();
    }


    public static Retrofit getRetrofit(){
        if(retrofitClient == null){
            Retrofit.Builder builder = new Retrofit.Builder();
            // The trailing slash is required, because endpoint paths resolve relative to this
            // base.
            builder.baseUrl("http://statusvideos.example/api/ApiFile/");
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitClient = builder.build();
        }
        return retrofitClient;
    }

}
