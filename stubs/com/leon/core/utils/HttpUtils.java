// Stand-in for the maker's server: the question bank comes from jiazhao_tiku.json in stubs/,
// the review and reward reports are answered here. Answers reach the listener on the main thread.
package com.leon.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.leon.core.event.FreeTimeAdEvent;
import com.leon.core.event.MarketCommentAdConfigEvent;
import com.leon.core.listener.OnHttpListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /** questType 1 (sequential practice) and 2 (mock exam) take every question of the type. */
    public void jiaZhaoTiKu(int questType, String examinationType, OnHttpListener listener) {
        JsonArray bank;
        try (Reader reader = new InputStreamReader(HttpUtils.class.getResourceAsStream("/jiazhao_tiku.json"), StandardCharsets.UTF_8)) {
            bank = JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : bank) {
            JsonObject subject = element.getAsJsonObject();
            if (subject.get("examinationType").getAsString().equals(examinationType) && (questType == 1 || questType == 2
                    || subject.getAsJsonArray("questTypes").contains(new JsonPrimitive(questType)))) {
                list.add(subject);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", String.valueOf(list.size()));
        result.add("list", list);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.add("result", result);
        answer(listener, answer.toString());
    }

    public void sceneSave(Context context, String sceneId, OnHttpListener listener) {
        answer(listener, TextUtils.isEmpty(sceneId) ? "{\"code\":1,\"msg\":\"场景id为空\"}" : "{\"code\":0,\"msg\":\"ok\"}");
    }

    public void adConfig(Context context) {
        if (SPUtils.getInstance(context).getMarketCommented()) {
            EventBus.getDefault().post(new MarketCommentAdConfigEvent());
        }
    }

    public void freeTimeAdvert(Context context, String freeTimeId) {
        EventBus.getDefault().post(new FreeTimeAdEvent());
    }

    private void answer(OnHttpListener listener, String json) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(json));
    }
}
