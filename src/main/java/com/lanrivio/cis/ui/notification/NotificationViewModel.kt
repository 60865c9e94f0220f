/*
 * Bridges CisLauncherRepository's RxJava streams to the LiveData that the notification screen
 * observes. Each fetch method builds a fresh observer, stores it in a field, subscribes the
 * repository stream on a new thread, observes on the main thread with a 400 ms debounce, and posts
 * results, errors and loading state. The online and offline list fetches post to the same three
 * LiveData, so observers cannot tell which source delivered. Marking a notification read runs a
 * Completable on the io scheduler and posts isRead when it completes, and onCleared disposes the
 * stored list and unread observers.
 */
package com.lanrivio.cis.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.data.source.CisLauncherRepository

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val cisLauncherRepository: CisLauncherRepository
): ViewModel() {

    var notificationResult  = MutableLiveData<List<NotificationEnt>>()
    var notificationError  = MutableLiveData<String>()
    var notificationLoader  = MutableLiveData<Boolean>()
    var unReadNotificationResult  = MutableLiveData<List<NotificationEnt>>()
    var isRead  = MutableLiveData<Boolean>()
    /**
     * Both list fetch methods reassign this field, so only the latest subscription is held and
     * onCleared disposes only that one.
     */
    lateinit var disposableObserverNotificationItems : DisposableObserver<List<NotificationEnt>>
    lateinit var disposableObserverUnreadCount: DisposableObserver<List<NotificationEnt>>
    lateinit var disposableObserverRead: CompletableObserver



    fun getListNotification(){

        // notificationLoader gets false on next, error and complete, so the spinner stops
        // whichever way the stream ends.
        disposableObserverNotificationItems =object : DisposableObserver<List<NotificationEnt>>(){
            override fun onNext(notificationEntList: List<NotificationEnt>) {
                notificationResult.postValue(notificationEntList)
                notificationLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                notificationError.postValue(e.message)
                notificationLoader.postValue(false)
            }

            override fun onComplete() {
                notificationLoader.postValue(false)
            }
        }

        // debounce passes an item on only if no newer one follows within 400 ms. When the stream
        // completes, the pending last item is emitted at once.
        cisLauncherRepository.getNotificationList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverNotificationItems)
    }

    fun getUnReadCountNotification(){

        // Errors and completion are ignored, so unReadNotificationResult keeps its previous value
        // if the query fails.
        disposableObserverUnreadCount =object : DisposableObserver<List<NotificationEnt>>(){
            override fun onNext(notificationEntList: List<NotificationEnt>) {
                unReadNotificationResult.postValue(notificationEntList)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        }

        cisLauncherRepository.getUnReadCount()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverUnreadCount)
    }

    fun getListNotificationOffline(){

        // Same observer logic as getListNotification, but it reads from getNotificationFromDB. Its
        // errors also go to notificationError.
        disposableObserverNotificationItems = object : DisposableObserver<List<NotificationEnt>>(){
            override fun onNext(notificationEntList: List<NotificationEnt>) {
                notificationResult.postValue(notificationEntList)
                notificationLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                notificationError.postValue(e.message)
                notificationLoader.postValue(false)
            }

            override fun onComplete() {
                notificationLoader.postValue(false)
            }
        }

        cisLauncherRepository.getNotificationFromDB()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverNotificationItems)


    }

    fun markReadNotificationEnt(notificationEnt: NotificationEnt) {


        disposableObserverRead =object: CompletableObserver {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onComplete() {
                 // isRead is posted only on success. An error is dropped, so no unread refresh
                 // follows a failed write.
                 isRead.postValue(true)
            }

            override fun onError(e: Throwable) {

            }


        }

        // updateReadNotificationFromDB is called right here on the calling thread. The value it
        // returns is the action that fromAction runs on the io scheduler.
        Completable.fromAction(cisLauncherRepository.updateReadNotificationFromDB(notificationEnt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((disposableObserverRead))

    }

    /**
     * The isInitialized guards are needed because a fetch method may never have been called before
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        if (::disposableObserverNotificationItems.isInitialized) disposableObserverNotificationItems.dispose()
        if (::disposableObserverUnreadCount.isInitialized) disposableObserverUnreadCount.dispose()
    }


}
