package com.app.pjpjrjjs24.fragment;

import com.app.pjpjrjjs24.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import request.FormRequest;

/**
 * Takes the answer of a MusicOneFragment request; status 4 is a song's info, which is played.
 */
public class FragmentCallback implements FormRequest.Callback {

    public final int status;
    public final MusicOneFragmentHolder owner;

    public FragmentCallback(int status, MusicOneFragmentHolder owner) {
        this.status = status;
        this.owner = owner;
    }

    @Override
    public void onSuccess(String body) {
        AppUtils.hideLoading();
        // Only status 4 reads the answer; for any other status, success just closes the loading
        // dialog.
        if (status == 4) {
            try {
                // A missing "data", "name" or "url" throws and goes to onFailure.
                JSONObject song = new JSONObject(body).getJSONObject("data");
                MusicOneFragment.playSong(owner.fragment, song.getString("name"), song.getString("url"));
            } catch (JSONException e) {
                onFailure(e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // hideLoading does nothing when no dialog is showing, so calling it again here is
        // harmless.
        AppUtils.hideLoading();
        AppUtils.showToast(owner.fragment.context, "获取歌曲失败");
    }
}
