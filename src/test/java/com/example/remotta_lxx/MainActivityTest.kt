package com.example.remotta_lxx

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.remotta_lxx.App.open
import com.example.remotta_lxx.App.screen
import com.example.remotta_lxx.databinding.FragmentBaglantiBinding
import com.example.remotta_lxx.databinding.FragmentBulutBinding
import com.example.remotta_lxx.databinding.FragmentGalleryBinding
import com.example.remotta_lxx.databinding.FragmentHomeBinding
import com.example.remotta_lxx.databinding.FragmentLcontrolBinding
import com.example.remotta_lxx.databinding.FragmentManuelBinding
import com.example.remotta_lxx.databinding.FragmentOutputNamesBinding
import com.example.remotta_lxx.databinding.FragmentSlideshowBinding
import com.example.remotta_lxx.ui.home.HomeFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val device = Device()

    @Test
    fun startsOnHomeWithTheToolbarAsActionBar() {
        // English, the stored default, is this en-US device's language: no restart
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Not finishing proves that no language restart happened.
        assertFalse(activity.isFinishing)
        assertTrue(activity.screen() is HomeFragment)
        assertEquals("Home", activity.supportActionBar!!.title.toString())
        // The floating action button stays hidden on home.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab).visibility)
        assertEquals("This is home Fragment", activity.findViewById<TextView>(R.id.text_home).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.image_main).drawable)
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val activity = App.start()
        val screens = mapOf(
            R.id.nav_baglanti to "BaglantiFragment", R.id.nav_wifi to "WifiFragment", R.id.nav_bulut to "BulutFragment",
            R.id.nav_lcontrol to "LcontrolFragment", R.id.nav_manuel to "ManuelFragment", R.id.nav_ic_mekan to "IcMekanFragment",
            R.id.nav_lang to "LangFragment", R.id.nav_gallery to "GalleryFragment", R.id.nav_slideshow to "SlideshowFragment",
            R.id.nav_home to "HomeFragment"
        )
        // mapOf keeps insertion order, so the loop ends on home. Each screen is left by opening
        // the next one.
        for ((item, screen) in screens) {
            assertEquals(screen, activity.open(item).javaClass.simpleName)
            // let the control screens' first reading land before leaving them
            val reading = mapOf(R.id.nav_lcontrol to R.id.lux_value, R.id.nav_manuel to R.id.txt_relay1_status)[item]
            // Only the two control screens read the device when they open, so only they are
            // awaited.
            if (reading != null) App.await(screen) { activity.findViewById<TextView>(reading).text.isNotEmpty() }
        }
        activity.open(R.id.nav_gallery)
        assertEquals("This is gallery Fragment", activity.findViewById<TextView>(R.id.text_gallery).text.toString())
        activity.open(R.id.nav_slideshow)
        assertEquals("This is slideshow Fragment", activity.findViewById<TextView>(R.id.text_slideshow).text.toString())
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val activity = App.start()
        activity.onBackPressedDispatcher.onBackPressed()
        // The negative answer keeps the app open. The positive one below finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        App.idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        App.idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Inflating each binding fails if a layout lacks a view the binding requires.
     */
    @Test
    fun bindingsInflateTheirLayoutsAndNameAMissingView() {
        val inflater = App.start().layoutInflater
        FragmentBaglantiBinding.inflate(inflater)
        FragmentBulutBinding.inflate(inflater)
        FragmentGalleryBinding.inflate(inflater)
        FragmentLcontrolBinding.inflate(inflater)
        FragmentManuelBinding.inflate(inflater)
        FragmentOutputNamesBinding.inflate(inflater)
        FragmentSlideshowBinding.inflate(inflater)
        val home = FragmentHomeBinding.inflate(inflater)
        // Removing text_home and binding again makes bind throw. runCatching captures the throw,
        // and its message names the full resource id.
        home.rootLayout.removeView(home.textHome)
        val error = runCatching { FragmentHomeBinding.bind(home.root) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.example.remotta_lxx:id/text_home", error?.message)
    }

    @Test
    fun choosingALanguageRestartsTheAppInIt() {
        val activity = App.start()
        val list = activity.open(R.id.nav_lang).requireView() as RecyclerView
        App.idle()
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.language_name_text_view).text.toString() }
        assertEquals(listOf("Türkçe", "English", "Deutsch", "Français", "Italiano"), names)
        // Child 2 is "Deutsch". The display name, not a language code, is stored in
        // LanguageSettings, and the activity finishes to restart.
        list.getChildAt(2).performClick()
        assertEquals("Deutsch", App.settings("LanguageSettings").getString("selected_language", null))
        assertTrue(activity.isFinishing)

        val restarted = App.start()
        // The restarted activity runs in German, so the manual screen picks the German relay
        // image.
        assertEquals("de", restarted.resources.configuration.locale.language)
        restarted.open(R.id.nav_manuel)
        val relay = restarted.findViewById<ImageView>(R.id.imgRelay1)
        assertEquals(R.drawable.ic_relay_off_de, shadowOf(relay.drawable).createdFromResId)
        // The language change also moves the JVM default locale. Without this reset, later tests
        // in the same process would not start in en-US as the first test expects.
        Locale.setDefault(Locale.US)
    }
}
