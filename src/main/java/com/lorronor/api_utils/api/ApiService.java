/*
 * Declares the HTTP GET endpoints that Retrofit turns into RxJava Observables. Each method maps to
 * a relative path, and each argument is appended as a query parameter under the name in its @Query
 * annotation. The request is sent only when something subscribes, and the response body is
 * converted to the declared type.
 */
package com.lorronor.api_utils.api;

import com.lorronor.api_utils.bean.BaseBean;
import com.lorronor.api_utils.bean.GroupBean;
import com.lorronor.api_utils.bean.InterestTabBean;
import com.lorronor.api_utils.bean.MatchUserBean;
import com.lorronor.api_utils.bean.RtcTokenBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface ApiService {

    @GET("app/login/getInterest")
    Observable<InterestTabBean> getInterest();

    @GET("app/my/getUser")
    Observable<String> getUser(@Query("id") String id);

    @GET("app/pFanGroup/getGroupId")
    Observable<GroupBean> getGroupId(@Query("userId") String userId);

    @GET("app/match/selects")
    Observable<MatchUserBean> matchSelects(@Query("sex") String sex, @Query("interes") String interes);


    /**
     * Takes the same nine query parameters as the two methods below. All of them are Strings, so
     * the caller must format coordinates and ranges, for example lat "31.2". Because BaseBean is
     * raw here, Gson fills its data field with generic maps and lists.
     */
    @GET("app/match/Interests")
    Observable<BaseBean> Interests(@Query("maxDist")String maxDist,@Query("userId")String userId,
                                   @Query("minDist")String minDist,@Query("lon")String lon,@Query("maxBirth")String maxBirth,
                                   @Query("lat")String lat, @Query("sex")String sex, @Query("minBirth")String minBirth,
                                   @Query("type")String type);


    @GET("app/match/adaptionOnlines")
    Observable<BaseBean> adaptionOnlines(@Query("maxDist")String maxDist,@Query("userId")String userId,
                                         @Query("minDist")String minDist,@Query("lon")String lon,@Query("maxBirth")String maxBirth,
                                         @Query("lat")String lat, @Query("sex")String sex, @Query("minBirth")String minBirth,
                                         @Query("type")String type);

    @GET("app/match/adaptionSpeechSound")
    Observable<BaseBean> adaptionSpeechSound(@Query("maxDist")String maxDist,@Query("userId")String userId,
                                             @Query("minDist")String minDist,@Query("lon")String lon,@Query("maxBirth")String maxBirth,
                                             @Query("lat")String lat, @Query("sex")String sex, @Query("minBirth")String minBirth,
                                             @Query("type")String type);

    @GET("app/agora/getRtcToken")
    Observable<RtcTokenBean> getRTCToken(@Query("uid")String uid,
                                               @Query("channelName")String channelName);

}
