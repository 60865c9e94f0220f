/*
 * Provides singleton Gson and RxJava2 factories for building Retrofit; the RxJava2 adapter is what
 * lets TotalAPIService methods return Single.
 */
package com.lanrivio.cis.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {


    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideRxJavaCallAdapter(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

}
