/*
 * Binds FragmentMyBinding through BaseFragment with the generic IBasePresenter, and initData
 * performs no setup of its own.
 */
package com.talbenex.edu.ui.main.home;

import android.os.Bundle;

import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.FragmentMyBinding;

public class MyFragment extends BaseFragment<IBasePresenter, FragmentMyBinding> {

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
