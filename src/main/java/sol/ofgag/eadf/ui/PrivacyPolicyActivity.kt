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
import sol.ofgag.eadf.utils.Constants

class PrivacyPolicyActivity : AppCompatActivity() {
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var frameLayout: FrameLayout
    lateinit var fileChooserCallback: ValueCallback<Array<Uri>>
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
                    frameLayout.removeView(popupWebView)
                    popupWebView = null
                    webView.visibility = View.VISIBLE
                }
            } else {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        webView = findViewById(R.id.boomView)
        frameLayout = findViewById(R.id.frame_layout)
        progressBar = findViewById(R.id.boomProgresss)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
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


        webView.webChromeClient = object : WebChromeClient(){
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                popupWebView?.destroy()
                frameLayout.removeView(popupWebView)
                popupWebView = null
                webView.visibility = View.VISIBLE
            }


            @SuppressLint("SetJavaScriptEnabled")
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val transport = resultMsg?.obj as WebView.WebViewTransport?
                popupWebView = WebView(webView.context)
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
                frameLayout.addView(popupWebView)
                webView.visibility = View.GONE
                transport?.webView = popupWebView
                resultMsg?.sendToTarget()
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileChooserCallback = filePathCallback
                openImageChooser()
                return true
            }
        }
        setPrivacyPolicyContent(webView)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        extraHeaders["X-Requested-With"] = "app-view"
        val incomeLink = intent.getStringExtra(Constants.INTENT_KEY)
        if (incomeLink != null) {
            webView.loadUrl(incomeLink)
        }
    }

    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), fileChooserRequestCode)
    }



    @SuppressLint("SetJavaScriptEnabled")
    fun setPrivacyPolicyContent(webView: WebView){
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.useWideViewPort = true
        webView.requestFocus(View.FOCUS_DOWN)
    }

    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.setOnSystemUiVisibilityChangeListener(DecorViewVisibilityListener(decorView))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == fileChooserRequestCode) {
            var result: Uri? = null
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.data
            }
            if (result != null) {
                fileChooserCallback.onReceiveValue(arrayOf(result))
            } else {
                fileChooserCallback.onReceiveValue(null)
            }
        }
    }
}
