/*
 * Builds an RxJava transformer, applied with compose(), that wraps each emitted response in
 * Result.Success. An HTTP error whose body Moshi reads as ErrorResponse becomes Result.Error, so
 * it reaches subscribers as an item.
 */
package ru.zalmevia.motivation.data.network.core

import com.squareup.moshi.Moshi

import io.reactivex.ObservableTransformer

import retrofit2.HttpException

fun <Response : Any> responseToResultTransformer(moshi: Moshi): ObservableTransformer<Response, Result<Response, ErrorResponse>> {
    return ObservableTransformer { upstream ->
        upstream.map<Result<Response, ErrorResponse>> { response ->
            Result.Success(response)
        }
            .onErrorReturn { throwable ->
                // An HTTP error whose body parses as ErrorResponse becomes Result.Error; anything else is rethrown
                if (throwable is HttpException) {
                    throwable.response()?.errorBody()?.string()?.let { errorBody ->
                        moshi.adapter(ErrorResponse::class.java)
                            .fromJson(errorBody)
                            ?.let { errorResponse ->
                                return@onErrorReturn Result.Error(errorResponse)
                            }
                    }
                }
                // Other failures end here, as do error bodies that Moshi reads as null. Because
                // this throws inside onErrorReturn, RxJava emits a CompositeException holding the
                // original error and this wrapper.
                throw RuntimeException(throwable)
            }
    }
}
