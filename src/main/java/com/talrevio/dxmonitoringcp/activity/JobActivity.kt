/*
 * Builds the main screen: a toolbar whose title text and filter button are driven through this
 * activity's public getters and setters, and a navigation drawer that swaps the fragment in
 * content_container between JobFragment and JobFragment2. A tap on the filter button goes to
 * whichever fragment is in the container, but only if that fragment implements
 * OnListFragmentInteractionListener. mMenuItemSelect records the current drawer item. showFragment
 * reads it to avoid reloading the screen already shown, and only setMenuItemSelect writes it.
 */
package com.talrevio.dxmonitoringcp.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.fragment.JobFragment
import com.talrevio.dxmonitoringcp.fragment.JobFragment2
import com.talrevio.dxmonitoringcp.fragment.OnListFragmentInteractionListener
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Util
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Main screen: the toolbar with its title and filter button, and the drawer that switches between
 * the job list (menu item 0), the job history (menu item 1) and log out.
 */
class JobActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    private lateinit var tvTitle: TextView
    private lateinit var btnFilter: Button
    /**
     * Holds 0 for the job list or 1 for the history. The same value is used as a position in the
     * drawer menu by setMenuItemSelect, so the menu's item order must match these numbers.
     */
    private var mMenuItemSelect = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        tvTitle = toolbar.findViewById(R.id.toolbar_title)
        btnFilter = toolbar.findViewById(R.id.btn_filter)
        // The fragment in front answers the filter button when it listens for it.
        btnFilter.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.content_container) as? OnListFragmentInteractionListener)
                ?.onBtnFilterInteraction()
        }

        drawerLayout = findViewById(R.id.drawer_layout)
        // The two zeros are the open and close description resources. syncState makes the toolbar
        // icon match the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        navView = findViewById(R.id.nav_view)
        navView.setNavigationItemSelectedListener(this)
        val header = navView.getHeaderView(0)
        // Both header texts fall back to the given default when Hawk holds no value for the key.
        header.findViewById<TextView>(R.id.tv_location_code).text = Hawk.get(getString(R.string.cons_code), "")
        header.findViewById<TextView>(R.id.tv_location_name).text = Hawk.get(getString(R.string.cons_name), "")

        // Runs only on a first start. After recreation mMenuItemSelect is back at 0, so calling
        // showFragment(0) here would replace a restored history fragment with the job list.
        if (savedInstanceState == null) {
            showFragment(0)
        }
    }

    /**
     * Closes the drawer first, then acts on the item. Returning true lets NavigationView show the
     * tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            R.id.nav_job_list -> showFragment(0)
            R.id.nav_job_history -> showFragment(1)
            R.id.nav_logout -> logout()
        }
        return true
    }

    /**
     * Returns early only when the item is already current and the container holds a fragment. On a
     * first start mMenuItemSelect is 0 but the container is empty, so showFragment(0) still adds
     * the list. Any value other than 0 gives JobFragment2. The commit runs asynchronously.
     */
    private fun showFragment(menuItem: Int) {
        if (menuItem == mMenuItemSelect && supportFragmentManager.findFragmentById(R.id.content_container) != null) return
        val fragment = if (menuItem == 0) JobFragment.newInstance() else JobFragment2.newInstance(1)
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment)
            .commit()
    }

    /**
     * Tells the backend that the token is no longer used, then clears the stored data and opens
     * the login page whatever the reply.
     */
    private fun logout() {
        val token: String = Hawk.get(getString(R.string.cons_token), "")
        // The request is enqueued, so this method returns before the login page opens. Both
        // callbacks reach the activity through this@JobActivity once the request ends.
        ServiceManager.instance.service.logout(token).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                Util.toLoginPage(this@JobActivity)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Util.toLoginPage(this@JobActivity)
            }
        })
    }

    /**
     * The title lives in the toolbar's own TextView because the action bar's title display is
     * turned off in onCreate. The setter below writes the same view.
     */
    fun getActionBarTitle(): String {
        return tvTitle.text.toString()
    }

    fun setActionBarTitle(title: String) {
        tvTitle.text = title
    }

    fun getMenuItemSelect(): Int {
        return mMenuItemSelect
    }

    /**
     * menuItem must be a valid position in the drawer menu, since it is looked up by index.
     */
    fun setMenuItemSelect(menuItem: Int) {
        mMenuItemSelect = menuItem
        navView.menu.getItem(menuItem).isChecked = true
    }

    fun isShowBtnFilter(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button gives up its space in the toolbar.
        btnFilter.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
