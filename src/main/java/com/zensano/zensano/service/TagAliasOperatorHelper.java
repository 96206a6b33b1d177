package com.zensano.zensano.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Push tag / alias operations (JPush). The push service itself is not part of this build, so the
 * helper keeps the tags and the alias the app asks for in its own preferences ("jpush") and logs
 * each operation. sequence numbers the requests; the caller increments it before each one.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static final String PREFS = "jpush";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_ALIAS = "alias";

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * One tag or alias request. isAliasAction picks alias, otherwise tags are used.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", tags=" + tags + ", alias='" + alias + "', isAliasAction=" + isAliasAction + "}";
        }
    }

    /**
     * Applies the request to the stored tags/alias: add adds tags, set replaces them (or sets the
     * alias), delete removes the tags given (or the alias).
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (tagAliasBean.isAliasAction) {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    sp.edit().putString(KEY_ALIAS, tagAliasBean.alias).apply();
                    break;
                case ACTION_DELETE:
                    sp.edit().remove(KEY_ALIAS).apply();
                    break;
                default:
                    Log.w(TAG, "unsupported alias action " + tagAliasBean.action);
                    return;
            }
        } else {
            Set<String> tags = new LinkedHashSet<>(sp.getStringSet(KEY_TAGS, new LinkedHashSet<String>()));
            Set<String> given = tagAliasBean.tags == null ? new LinkedHashSet<String>() : tagAliasBean.tags;
            switch (tagAliasBean.action) {
                case ACTION_ADD:
                    tags.addAll(given);
                    break;
                case ACTION_SET:
                    tags = new LinkedHashSet<>(given);
                    break;
                case ACTION_DELETE:
                    tags.removeAll(given);
                    break;
                default:
                    Log.w(TAG, "unsupported tag action " + tagAliasBean.action);
                    return;
            }
            sp.edit().putStringSet(KEY_TAGS, tags).apply();
        }
        Log.i(TAG, "sequence " + sequence + ": " + tagAliasBean
                + " -> tags=" + sp.getStringSet(KEY_TAGS, null) + ", alias=" + sp.getString(KEY_ALIAS, ""));
    }
}
