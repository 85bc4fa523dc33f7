/*
 * Lazily creates one shared instance and hands out its BoxStore, through which SqlOperationUtil
 * gets its boxes.
 */
package com.talbenex.edu.sql;

import android.content.Context;

import com.talbenex.edu.aplication.MyApplication;

import io.objectbox.BoxStore;

/**
 * objectBOX数据库操作入口
 */

public class MySqlEntrance {
    private static volatile MySqlEntrance INSTANCE = null;

    private Context mContext = null;
    private BoxStore mBoxStore;

    private MySqlEntrance() {
        mContext = MyApplication.getInstance();
    }

    public static MySqlEntrance getInstance() {
        // The volatile field lets this unlocked check see a fully built instance; the check inside
        // the lock stops two threads from each creating one.
        if (INSTANCE == null) {
            synchronized (MySqlEntrance.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MySqlEntrance();
                }
            }
        }
        return INSTANCE;
    }

    public BoxStore getmBoxStore() {
        return mBoxStore;
    }

    public void initObjectBox() {
    }


}
