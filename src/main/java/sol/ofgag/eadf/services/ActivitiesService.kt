package sol.ofgag.eadf.services

import retrofit2.http.GET
import retrofit2.http.QueryMap
import sol.ofgag.eadf.models.CrashModel

interface ActivitiesService {
    @GET("apps_server_side/checker/")
    suspend fun startNewActivityWithParam(@QueryMap params: Map<String, String>): CrashModel
}
