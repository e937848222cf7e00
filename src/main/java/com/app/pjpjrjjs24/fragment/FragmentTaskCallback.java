package com.app.pjpjrjjs24.fragment;

import com.app.pjpjrjjs24.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import request.FormRequest;

/**
 * A music page's task: owner is the page (or its holder) it works for, row the song it is about.
 * As a request callback (owner a MusicTwoFragmentHolder), it plays the song that the answer gives.
 */
public class FragmentTaskCallback implements FormRequest.Callback {

    public final Object owner;
    public final HashMap<String, Object> row;
    public final int status;

    public FragmentTaskCallback(Object owner, HashMap<String, Object> row, int status) {
        // The callbacks below cast owner to MusicTwoFragmentHolder; any other owner throws
        // ClassCastException there.
        this.owner = owner;
        this.row = row;
        this.status = status;
    }

    @Override
    public void onSuccess(String body) {
        // Status and row are not read here; every answer is taken as a song.
        AppUtils.hideLoading();
        try {
            // A missing "data", "name" or "url" throws and goes to onFailure.
            JSONObject song = new JSONObject(body).getJSONObject("data");
            MusicTwoFragment.playSong(((MusicTwoFragmentHolder) owner).fragment, song.getString("name"), song.getString("url"));
        } catch (JSONException e) {
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        AppUtils.hideLoading();
        // The toast uses the context of the page that the holder wraps.
        AppUtils.showToast(((MusicTwoFragmentHolder) owner).fragment.context, "获取歌曲失败");
    }
}
