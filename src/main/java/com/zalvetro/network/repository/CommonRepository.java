/*
 * Sends a map as a JSON POST body to BASE_URL plus an endpoint, on a new background thread, and
 * hands the outcome back as LiveData. The returned LiveData holds nothing until the thread posts
 * one ResponseWrapper, which observers then receive on the main thread.
 */
package com.zalvetro.network.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zalvetro.network.ResponseWrapper;
import com.zalvetro.utility.Constant;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

public class CommonRepository {
    public LiveData<ResponseWrapper> getCommonResponse(Map<String, Object> map, String endPoint) {
        MutableLiveData<ResponseWrapper> data = new MutableLiveData<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(Constant.BASE_URL + endPoint).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(new Gson().toJson(map).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // For codes of 400 and above the body comes from the error stream, which can be
                // null and then gives an empty body. A bare 500 yields (500, "").
                InputStream inputStream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = inputStream == null ? "" : new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
                data.postValue(new ResponseWrapper(code, body));
            } catch (Exception e) {
                // Any failure before a status arrives, such as a refused connection, yields code
                // 150 with the exception's message, which may be null.
                data.postValue(new ResponseWrapper(150, e.getMessage()));
            }
        }).start();
        return data;
    }
}
