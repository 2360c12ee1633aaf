package sol.ofgag.eadf.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.ads.DecorViewVisibilityListener
import sol.ofgag.eadf.R

class PrivacyPolicyActivity : AppCompatActivity() {
    lateinit var neonBlasterView: WebView
    lateinit var cstBlasterProg: ProgressBar
    lateinit var conBlasterView: FrameLayout
    lateinit var arrPhoneBack: ValueCallback<Array<Uri>>
    var popupWebView: WebView? = null
    var returnToMenu = false
    var extraHeaders: MutableMap<String, String> = HashMap()
    private val fileChooserRequestCode = 100


    private companion object{
        const val DEFAULT_CODE = 0x00000
    }


    override fun onBackPressed() {
        if (returnToMenu) {
            startActivity(Intent(this, MainMenuActivity::class.java))
            finish()
        } else {
            if (popupWebView != null && popupWebView?.visibility == View.VISIBLE) {
                if (popupWebView != null && popupWebView?.canGoBack()!!) {
                    popupWebView?.goBack()
                } else {
                    popupWebView?.destroy()
                    conBlasterView.removeView(popupWebView)
                    popupWebView = null
                    neonBlasterView.visibility = View.VISIBLE
                }
            } else {
                if (neonBlasterView.canGoBack()) {
                    neonBlasterView.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        neonBlasterView = findViewById(R.id.boomView)
        conBlasterView = findViewById(R.id.frame_layout)
        cstBlasterProg = findViewById(R.id.boomProgresss)
        neonBlasterView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        neonBlasterView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                cstBlasterProg.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith("mailto:")) {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } else {
                    if (url.startsWith("tel:")) {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } else {
                        // Policy hosts: back press returns to the main menu afterwards
                        if (url.contains("flycricket")) {
                            returnToMenu = true
                            view?.loadUrl(url, extraHeaders)
                        } else {
                            if (url.contains("wixsite")) {
                                returnToMenu = true
                                view?.loadUrl(url, extraHeaders)
                            } else {
                                view?.loadUrl(url, extraHeaders)
                            }
                        }
                    }
                }
                return true
            }

        }


        neonBlasterView.webChromeClient = object : WebChromeClient(){
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                popupWebView?.destroy()
                conBlasterView.removeView(popupWebView)
                popupWebView = null
                neonBlasterView.visibility = View.VISIBLE
            }


            @SuppressLint("SetJavaScriptEnabled")
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val transport = resultMsg?.obj as WebView.WebViewTransport?
                popupWebView = WebView(neonBlasterView.context)
                popupWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                popupWebView?.webViewClient = object : WebViewClient(){
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                        view?.loadUrl(url, extraHeaders)
                        return true
                    }
                }
                popupWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                popupWebView?.settings?.setSupportMultipleWindows(true)
                popupWebView?.settings?.javaScriptEnabled = true
                popupWebView?.settings?.domStorageEnabled = true
                conBlasterView.addView(popupWebView)
                neonBlasterView.visibility = View.GONE
                transport?.webView = popupWebView
                resultMsg?.sendToTarget()
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                arrPhoneBack = filePathCallback
                lockAnotherActivity()
                return true
            }
        }
        setPrivacyPolicyContent(neonBlasterView)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(neonBlasterView, true)
        extraHeaders["X-Requested-With"] = "app-view"
        val incomeLink = intent.getStringExtra("intent_key_saga_of_legend")
        if (incomeLink != null) {
            neonBlasterView.loadUrl(incomeLink)
        }
    }

    private fun lockAnotherActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), fileChooserRequestCode)
    }



    @SuppressLint("SetJavaScriptEnabled")
    fun setPrivacyPolicyContent(webVieww: WebView){
        webVieww.settings.javaScriptCanOpenWindowsAutomatically = true
        webVieww.settings.javaScriptEnabled = true
        webVieww.settings.domStorageEnabled = true
        webVieww.settings.setSupportMultipleWindows(true)
        webVieww.settings.useWideViewPort = true
        webVieww.requestFocus(View.FOCUS_DOWN)
    }

    override fun onResume() {
        super.onResume()
        val decorViewSalemCthulhu = window.decorView
        val uiOptionsSalem = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorViewSalemCthulhu.systemUiVisibility = uiOptionsSalem
        decorViewSalemCthulhu.setOnSystemUiVisibilityChangeListener(DecorViewVisibilityListener(decorViewSalemCthulhu))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == fileChooserRequestCode) {
            var result: Uri? = null
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.data
            }
            if (result != null) {
                arrPhoneBack.onReceiveValue(arrayOf(result))
            } else {
                arrPhoneBack.onReceiveValue(null)
            }
        }
    }
}
