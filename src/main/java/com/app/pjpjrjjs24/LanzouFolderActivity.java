package com.app.pjpjrjjs24;

import android.os.Bundle;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.pjpjrjjs24.databinding.PageListBinding;
import com.app.store.base.BaseActivity;
import com.app.store.base.RowAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A shared folder at the address in the "url" extra: its rows (files, subfolders and links) are
 * the shipped "files" rows whose "folder" is that address.
 */
public class LanzouFolderActivity extends BaseActivity<PageListBinding> {

    private ArrayList<HashMap<String, Object>> itemList;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        itemList = new ArrayList<>();
        for (HashMap<String, Object> row : FirstActivity.rows("files")) {
            // String.valueOf turns a missing "folder" into "null", and a missing "url" extra
            // matches no row, so the list is then empty.
            if (String.valueOf(row.get("folder")).equals(getIntent().getStringExtra("url"))) {
                itemList.add(row);
            }
        }
        binding.list.setAdapter(new RowAdapter(itemList, "name_all", new CallbackAdapter(5, new LanzouFolderItemHolder(this))));
    }

    /**
     * The folder's files: the rows that have a size.
     */
    private List<HashMap<String, Object>> files() {
        List<HashMap<String, Object>> files = new ArrayList<>();
        for (HashMap<String, Object> row : itemList) {
            // A "size" key holding null counts the same as no key.
            if (row.get("size") != null) {
                files.add(row);
            }
        }
        return files;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public static ArrayList<HashMap<String, Object>> getItemList(LanzouFolderActivity object) { return object.itemList; }

    /**
     * Builds a new list on each call.
     */
    public static List<HashMap<String, Object>> getFileList(LanzouFolderActivity object) { return object.files(); }
}
