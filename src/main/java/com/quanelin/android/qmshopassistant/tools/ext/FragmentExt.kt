package com.quanelin.android.qmshopassistant.tools.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

private fun FragmentManager.load(containerId: Int, fragment: Fragment, isReplace: Boolean) {
    val tag = fragment.javaClass.name
    when {
        fragment.isAdded -> beginTransaction().show(fragment).commitAllowingStateLoss()
        isReplace -> beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
        else -> beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
    }
}

/** Shows the child fragment in the container, adding it (or replacing what is there) the first time. */
fun Fragment.loadFragment(containerId: Int, fragment: Fragment, isReplace: Boolean = false) =
    childFragmentManager.load(containerId, fragment, isReplace)

fun FragmentActivity.loadFragment(containerId: Int, fragment: Fragment, isReplace: Boolean = false) =
    supportFragmentManager.load(containerId, fragment, isReplace)

/** Removes the fragment of this tag, if there is one. */
fun FragmentActivity.removeFragment(tag: String) {
    supportFragmentManager.findFragmentByTag(tag)?.let {
        supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
    }
}

fun <T> getDistinct(liveData: LiveData<T>): LiveData<T> = liveData.distinctUntilChanged()
