package sol.ofgag.eadf.services

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SystemLogService {
    @GET("apps_server_side/logger/")
    suspend fun fillSystemLog(@QueryMap params: Map<String, String>): Any
}
