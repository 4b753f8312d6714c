/*
 * Hosts the app's navigation drawer and applies the user's stored language before wiring up
 * navigation. On create it reads "selected_language" from the "LanguageSettings" preferences and
 * maps it to a Locale. When the current resources use another language, it updates the
 * configuration and restarts itself with a fresh intent. It then binds the toolbar and drawer to
 * the NavController of nav_host_fragment_content_main through one AppBarConfiguration, which
 * onSupportNavigateUp reuses so the Up button and the drawer behave the same way.
 */
package com.example.remotta_lxx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.example.remotta_lxx.databinding.ActivityMainBinding
import com.google.android.material.navigation.NavigationView
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)
        binding.appBarMain.fab.visibility = View.GONE

        val sharedPreferences = getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        val bulutenable = sharedPreferences.getInt("bulut_enable", 0)

        // 1. SharedPreferences'tan seçili dili al
        val langSettings = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE)
        // A missing key falls back to "English", so a first launch on an English-configured device
        // needs no restart.
        val selectedLanguage = langSettings.getString("selected_language", "English")

        // 2. Dili otomatik uygula (Sadece farklıysa)
        if (selectedLanguage != null) {
            // Only the five listed names map to a language; any other stored text falls back to
            // the process default locale.
            val locale = when (selectedLanguage) {
                "Türkçe" -> Locale("tr")
                "English" -> Locale("en")
                "Deutsch" -> Locale("de")
                "Français" -> Locale("fr")
                "Italiano" -> Locale("it")
                else -> Locale.getDefault()

            }

            // Only the language code is compared, so a region difference alone never triggers a
            // restart. For example, config "de" with stored "Deutsch" skips this block, while
            // config "en" with "Deutsch" applies German and restarts.
            if (resources.configuration.locale.language != locale.language) {
                Locale.setDefault(locale)
                val config = android.content.res.Configuration()
                config.setLocale(locale)
                resources.updateConfiguration(config, resources.displayMetrics)

                // Dili SharedPreferences'a kaydet (gelecekteki seçimler için)
                langSettings.edit().putString("selected_language", selectedLanguage).apply()

                // 3. Dil değiştiyse Activity'ı yeniden başlat
                val intent = Intent(this, MainActivity::class.java)
                // finish() does not return from onCreate, so the navigation setup below still runs
                // on this instance before the restarted one replaces it.
                finish()
                startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)


        // Bu liste, Navigasyon Çekmecesinde görünen ana sayfaları belirtir.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home,
                R.id.nav_wifi,
                R.id.nav_baglanti,
                R.id.nav_bulut,
                R.id.nav_lang,
                R.id.nav_lcontrol,
                R.id.nav_manuel
                // Navigasyon menüsünden ulaşmak istediğiniz diğer ana sayfalar buraya eklenmeli
            )
        )
        .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // The destinations listed above count as top level: on them the toolbar shows the drawer
        // icon instead of an Up arrow, and setOpenableLayout lets Up open the drawer.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

    }

    // Geri düğmesi desteği
    override fun onSupportNavigateUp(): Boolean {
        // navigateUp with this configuration opens the drawer on a top-level destination and pops
        // the back stack elsewhere.
        val navController = findNavController(R.id.nav_host_fragment_content_main)

        // Önce Navigation Kütüphanesinin kendi geri gitme işlemini dene.
        // Eğer işlem başarılıysa (true döner), işlemi bitir.

        if (navController.navigateUp(appBarConfiguration)) {
            return true
        }

        // Eğer Navigation Kütüphanesi geri gidemedi (örneğin zaten Ana Sayfadaysa),
        // o zaman normal davranışa geri dön: (Çekmeceyi Aç / Uygulamadan Çık).
        return super.onSupportNavigateUp()
    }

    // Sağ üst menü
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true still lets the menu be shown, but nothing is inflated into it, so it has
        // no items.
        return true // Menü eklenmiyor
    }

}
