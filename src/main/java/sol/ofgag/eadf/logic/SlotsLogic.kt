package sol.ofgag.eadf.logic

import android.app.Activity
import android.net.Uri
import app.core.slots.UserAgentInterceptor
import app.core.slots.advertisingIdLambda
import app.core.slots.appMetricaIdLambda
import app.core.slots.appsFlyerIdLambda
import app.core.slots.conversionDataLambda
import app.core.slots.deeplinkLambda
import app.core.slots.ipqDataLambda
import app.core.slots.remoteConfigLambda
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.applinks.AppLinkData
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.database.FirebaseDatabase
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sol.ofgag.eadf.R
import sol.ofgag.eadf.models.AccessDenied
import sol.ofgag.eadf.models.CrashModel
import sol.ofgag.eadf.models.CurrentActivityData
import sol.ofgag.eadf.models.LockActivitiesModel
import sol.ofgag.eadf.models.MotionStart
import sol.ofgag.eadf.models.PointsSaver
import sol.ofgag.eadf.models.PrivacyPolicyModel
import sol.ofgag.eadf.services.ActivitiesService
import sol.ofgag.eadf.services.SystemLogService
import sol.ofgag.eadf.utils.Constants
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The first-launch lookup: gathers the install's ids, asks the checker where the app should go and
 * stores the answer, "disabled" for the game or the address for the web view screen.
 */
class SlotsLogic(val activity: Activity, val preferences: MemorySetup) {

    companion object {
        /** How long the lookup waits for the conversion data; without a network none comes. */
        const val CONVERSION_WAIT_MS = 5000L
    }

    private val logger = SystemLogger()

    private val client by lazy { OkHttpClient.Builder().addInterceptor(UserAgentInterceptor(this)).build() }

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(activity.getString(R.string.server_address))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** The remote config, one read of the database; its defaults stand for missing keys. */
    suspend fun getRemoteConfig(): PrivacyPolicyModel =
        FirebaseDatabase.getInstance().reference.getSingleValue()
            .getValue(PrivacyPolicyModel::class.java) ?: PrivacyPolicyModel()

    /** The Google advertising id; where it can't be had, gather() records why and sends "none". */
    suspend fun getAdvertisingId(): String = withContext(Dispatchers.IO) {
        AdvertisingIdClient.getAdvertisingIdInfo(activity).id ?: "none"
    }

    suspend fun getAppsFlyerId(): String = AppsFlyerLib.getInstance().getAppsFlyerUID(activity) ?: "none"

    /** The AppsFlyer conversion data, once the SDK has started and answered in time. */
    suspend fun getConversionData(): MotionStart<Map<String, Any?>> = withTimeoutOrNull(CONVERSION_WAIT_MS) {
        suspendCancellableCoroutine { continuation ->
            val answered = AtomicBoolean(false)
            fun answer(result: MotionStart<Map<String, Any?>>) {
                if (answered.compareAndSet(false, true)) continuation.resume(result)
            }
            val listener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any?>) =
                    answer(MotionStart.MotionCompleted(data))

                override fun onConversionDataFail(error: String?) =
                    answer(MotionStart.MotionIncompleted(Exception(error)))

                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

                override fun onAttributionFailure(error: String?) {}
            }
            AppsFlyerLib.getInstance().init(Constants.APPSFLYER_KEY, listener, activity.applicationContext)
            AppsFlyerLib.getInstance().start(activity.applicationContext)
        }
    } ?: MotionStart.MotionIncompleted(Exception("No conversion data in $CONVERSION_WAIT_MS ms"))

    /** The Facebook deferred deep link, "none" when there is none. */
    suspend fun getDeeplink(): String = suspendCoroutine { continuation ->
        AppLinkData.fetchDeferredAppLinkData(activity) {
            continuation.resume(it?.targetUri?.toString() ?: "none")
        }
    }

    /** The AppMetrica device id. */
    suspend fun getAppMetricaDeviceId(): String = suspendCoroutine { continuation ->
        YandexMetrica.activate(activity.applicationContext, YandexMetricaConfig.newConfigBuilder(Constants.APPMETRICA_KEY).build())
        YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
            override fun onLoaded(id: String?) = continuation.resume(id ?: "none")

            override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                warn(Exception("AppMetrica device id: $reason"))
                continuation.resume("none")
            }
        })
    }

    /** The IP-quality data for this install, as the service answers it. */
    suspend fun getIpqData(): String = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(activity.getString(R.string.ipq_address) + Constants.IPQ_KEY).build()
        client.newCall(request).execute().use { it.body?.string() ?: "none" }
    }

    /** Decides where the app goes: "disabled" for the game, else the address to show. */
    suspend fun prepareGameForLaunch(): String {
        val crash: CrashModel
        val conversion: Map<String, Any?>?
        try {
            val model = remoteConfigLambda()
            val params = coroutineScope {
                val advertisingId = async { gather(Constants.ADVERTISING_ID) { advertisingIdLambda() } }
                val appsFlyerId = async { gather(Constants.APPSFLYER_DEVICE_ID) { appsFlyerIdLambda() } }
                val appMetricaId = async { gather(Constants.APPMETRICA_DEVICE_ID) { appMetricaIdLambda(model, this@SlotsLogic) } }
                val ipqData = async { gather(Constants.IPQ_DATA) { ipqDataLambda(model, this@SlotsLogic) } }
                val deeplink = async { gather(Constants.DEEPLINK) { if (model.fb) deeplinkLambda() else Constants.DISABLED } }
                val foundData = async { conversionDataLambda() }
                conversion = when (val found = foundData.await()) {
                    is MotionStart.MotionCompleted -> found.data
                    is MotionStart.MotionIncompleted -> null.also { warn(found.e) }
                }
                val params = mutableMapOf<String, String>()
                conversion?.forEach { (key, value) -> if (value != null) params[key] = value.toString() }
                params[Constants.SAGA_OF_LEGEND] = activity.packageName
                params[Constants.ADVERTISING_ID] = advertisingId.await()
                params[Constants.APPSFLYER_DEVICE_ID] = appsFlyerId.await()
                params[Constants.APPMETRICA_DEVICE_ID] = appMetricaId.await()
                params[Constants.IPQ_DATA] = ipqData.await()
                params[Constants.SYSTEM_IDENTIFIER_ID] = preferences.onesignalPlayerId ?: "none"
                params[Constants.DEEPLINK] = deeplink.await()
                params
            }
            crash = retrofit.create(ActivitiesService::class.java).startNewActivityWithParam(params)
        } catch (e: Exception) {
            warn(e)
            return Constants.DISABLED
        }
        val url = destination(crash, conversion)
        preferences.url = url
        if (crash.loggingEnabled) {
            logger.systemLogService = retrofit.create(SystemLogService::class.java)
            logger.uploadSystemData()
        }
        return url
    }

    private suspend fun gather(key: String, source: suspend () -> String): String {
        val value = try {
            source()
        } catch (e: Exception) {
            warn(e)
            "none"
        }
        synchronized(logger) { logger.systemError(key, value) }
        return value
    }

    /** The sources run on several threads at once, so the log is written one at a time. */
    private fun warn(e: Exception) = synchronized(logger) { logger.systemWarning(e) }

    /** "disabled" for the game, else the address of the install's stream. */
    internal fun destination(crash: CrashModel, conversion: Map<String, Any?>?): String {
        if (!crash.user) return Constants.DISABLED
        return when (val stream = chooseStream(crash, conversion)) {
            is CurrentActivityData -> Uri.Builder().scheme("https").encodedAuthority(crash.domain)
                .appendPath(stream.streamId)
                .apply { stream.params.forEach { appendQueryParameter(it.param, it.value) } }
                .build().toString()
            AccessDenied -> Constants.DISABLED
        }
    }

    /** Organic installs take the organic stream; others the stream of their media source. */
    private fun chooseStream(crash: CrashModel, conversion: Map<String, Any?>?): LockActivitiesModel {
        if (conversion == null || conversion[Constants.AF_STATUS] == "Organic") {
            val organic = crash.organic
            if (!organic.status) return AccessDenied
            return CurrentActivityData(
                organic.streamId ?: Constants.NONE,
                organic.source ?: Constants.SALEM,
                organic.subIds.orEmpty().map { takeValue(it, conversion) }
            )
        }
        val source = crash.mediaSources.firstOrNull { it.source == conversion[Constants.MEDIA_SOURCE] }
            ?: return AccessDenied
        return CurrentActivityData(
            takeValue(source.streamId, conversion).value ?: Constants.NONE,
            source.source,
            source.values.map { takeValue(it, conversion) }
        )
    }

    /** The conversion data's value under the entry's key (else the entry's own), cut at its split. */
    private fun takeValue(entry: PointsSaver.Values, conversion: Map<String, Any?>?): CurrentActivityData.NextActivityData {
        val value = conversion?.get(entry.value)?.toString() ?: entry.value
        val split = entry.images ?: return CurrentActivityData.NextActivityData(entry.param, value)
        return CurrentActivityData.NextActivityData(entry.param, value.split(split.delimiter).getOrNull(split.position) ?: value)
    }
}
