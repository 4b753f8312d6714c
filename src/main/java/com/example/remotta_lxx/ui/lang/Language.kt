package com.example.remotta_lxx.ui.lang

/**
 * A language the app can switch to: the name MainActivity knows it by, and its flag.
 */
open class Language(val name: String, val flag: Int)
