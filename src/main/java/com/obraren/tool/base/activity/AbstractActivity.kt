/*
 * Base screen whose onCreate builds the subclass's binding, shows its root, then calls initView
 * and initData in that order, so both can already use mBinding.
 */
package com.obraren.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A screen built from its view binding.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Null until onCreate assigns it; nothing here clears it again.
     */
    protected var mBinding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = createBinding(layoutInflater)
        setContentView(mBinding!!.root)
        initView()
        initData()
    }

    protected abstract fun createBinding(inflater: LayoutInflater): VB

    protected abstract fun initView()

    protected abstract fun initData()
}
