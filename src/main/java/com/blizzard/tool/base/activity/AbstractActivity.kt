/*
 * Base screen whose onCreate inflates the subclass's binding, shows its root, then calls initView
 * and initData in that order, so both can already use binding.
 */
package com.blizzard.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A screen built from its view binding.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    protected abstract fun inflateBinding(inflater: LayoutInflater): VB

    protected abstract fun initView()

    protected abstract fun initData()
}
