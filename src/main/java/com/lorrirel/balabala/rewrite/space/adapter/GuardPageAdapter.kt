/*
 * Serves a fixed list of pages to a fragment pager. Every element must be a Fragment, since
 * getItem casts it and any other type throws ClassCastException.
 */
package com.lorrirel.balabala.rewrite.space.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import unnamed.BaseFragmentPagerAdapter

class GuardPageAdapter(fragmentManager: FragmentManager, private val list: ArrayList<Any>) :
    BaseFragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position] as Fragment

}
