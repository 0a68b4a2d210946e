/*
 * Empty AppCompatActivity subclass that the shown activities extend.
 */
package com.talrevio.dxmonitoringcp.activity

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
