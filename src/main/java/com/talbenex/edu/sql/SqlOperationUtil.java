/*
 * Static helpers over the SqLookStateBean box: one replaces every stored record with a list, one
 * records a single mediumId, and one checks whether a mediumId has a record.
 */
package com.talbenex.edu.sql;

import com.talbenex.edu.sql.bean.SqLookStateBean;
import com.talbenex.edu.sql.bean.SqLookStateBean_;

import io.objectbox.Box;

import java.util.List;

public class SqlOperationUtil {


    public static void addLookListBean(List<SqLookStateBean> list) {
        Box<SqLookStateBean> sqLookStateBeanBox = MySqlEntrance.getInstance().getmBoxStore().boxFor(SqLookStateBean.class);
        // Clearing first makes the box hold just the given list afterwards.
        sqLookStateBeanBox.removeAll();
        sqLookStateBeanBox.put(list);

    }

    public static void addLookBean(int mediumId) {
        SqLookStateBean sqLookStateBean = new SqLookStateBean();
        sqLookStateBean.mediumId = mediumId;

        Box<SqLookStateBean> sqLookStateBeanBox = MySqlEntrance.getInstance().getmBoxStore().boxFor(SqLookStateBean.class);
        // Deleting earlier records with the same mediumId keeps repeated calls, such as
        // addLookBean(7) twice, from leaving two records for 7.
        sqLookStateBeanBox.query().equal(SqLookStateBean_.mediumId, sqLookStateBean.mediumId).build().remove();//先删除旧的

        sqLookStateBeanBox.put(sqLookStateBean);
    }

    public static boolean getVideoIsXueXi(int mediaId) {
        Box<SqLookStateBean> sqLookStateBeanBox = MySqlEntrance.getInstance().getmBoxStore().boxFor(SqLookStateBean.class);
        // Any match means true; the record's contents are not used.
        SqLookStateBean sqLookStateBean = sqLookStateBeanBox.query().equal(SqLookStateBean_.mediumId, mediaId).build().findFirst();
        if (sqLookStateBean != null) {
            return true;
        } else {
            return false;
        }
    }
}
