package sol.ofgag.eadf.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.MainMenuAdInitListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import sol.ofgag.eadf.R

class MainMenuActivity : AppCompatActivity() {
    lateinit var mAdView : AdView

    private companion object{
        const val DEFAULT_CODE = 0x00000
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_menu)
        MobileAds.initialize(this@MainMenuActivity, MainMenuAdInitListener.INSTANCE)
        mAdView = findViewById(R.id.adViewMainMenu)
        mAdView.loadAd(AdRequest.Builder().build())
        val playButton = findViewById<TextView>(R.id.play_button)
        playButton.text = "Start Game"
        playButton.setOnClickListener(app.ads.MainMenuSlotsClickListener(this@MainMenuActivity))
        val privacyPolicyButton = findViewById<TextView>(R.id.privacy_policy_button)
        privacyPolicyButton.text = "Privacy Policy"
        privacyPolicyButton.setOnClickListener(app.ads.MainMenuPrivacyClickListener(this@MainMenuActivity))
        val quitGameButton = findViewById<TextView>(R.id.quit_game_button)
        quitGameButton.text = "Quit Game"
        quitGameButton.setOnClickListener(app.ads.QuitGameListeners.INSTANCE)
    }

}
