/*
 * Exposes three repository lists (projects, other apps, favorite apps) to the UI through LiveData.
 * Each getList method builds a DisposableObserver, keeps it in a lateinit field and subscribes it
 * to an RxJava pipeline that posts results, errors and loader flags. Item inserts go through
 * coroutines, and onCleared disposes whichever observers were created.
 */
package com.lanrivio.cis.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrivio.cis.data.AppItemEnt
import com.lanrivio.cis.data.ProjectEnt
import com.lanrivio.cis.data.source.CisLauncherRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel @Inject constructor(
    internal val cisLauncherRepository: CisLauncherRepository
): ViewModel() {

    /**
     * Each is set by its matching getList call, and each call replaces the previous observer, so
     * onCleared disposes only the latest one.
     */
    lateinit var disposableObserverAppOtherItems: DisposableObserver<List<AppItemEnt>>
    lateinit var disposableObserverAppFavoriteItems: DisposableObserver<List<AppItemEnt>>
    lateinit var disposableObserverProjectsItems: DisposableObserver<List<ProjectEnt>>

    /**
     * Each list has a result, an error-message and a loader LiveData; the code here only ever
     * posts false to the loaders.
     */
    var appOtherItemsResult: MutableLiveData<List<AppItemEnt>> = MutableLiveData()
    var appOtherItemsError: MutableLiveData<String> = MutableLiveData()
    var appOtherItemsLoader: MutableLiveData<Boolean> = MutableLiveData()

    var appFavoriteItemsResult: MutableLiveData<List<AppItemEnt>> = MutableLiveData()
    var appFavoriteItemsError: MutableLiveData<String> = MutableLiveData()
    var appFavoriteItemsLoader: MutableLiveData<Boolean> = MutableLiveData()

    var projectResult: MutableLiveData<List<ProjectEnt>> = MutableLiveData()
    var projectError: MutableLiveData<String> = MutableLiveData()
    var projectLoader: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * The pipeline subscribes on a new thread, and debounce(400 ms) drops any list followed by
     * another within 400 ms: three emissions 100 ms apart deliver only the third, 400 ms after it
     * arrives.
     */
    fun getListProject() {
        disposableObserverProjectsItems = object : DisposableObserver<List<ProjectEnt>>() {
            override fun onNext(projectEntList: List<ProjectEnt>) {
                // debounce emits on RxJava's computation scheduler rather than the main thread, so
                // postValue is used instead of setValue.
                projectResult.postValue(projectEntList)
                projectLoader.postValue(false)
            }

            override fun onComplete() {
                projectLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                projectError.postValue(e.message)
                // After posting the error message, it loads the project names stored in the
                // database on the io scheduler and posts them as the result.
                cisLauncherRepository.getProjectNameFromDB().subscribeOn(Schedulers.io()).subscribe { list -> projectResult.postValue(list) }
            }
        }

        cisLauncherRepository.getProjectList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverProjectsItems)
    }

    /**
     * Uses the same pipeline as getListProject, but an error only posts its message and leaves the
     * last result in place.
     */
    fun getListAppsOthers() {
        disposableObserverAppOtherItems = object : DisposableObserver<List<AppItemEnt>>() {
            override fun onNext(appItemEntList: List<AppItemEnt>) {
                appOtherItemsResult.postValue(appItemEntList)
                appOtherItemsLoader.postValue(false)
            }

            override fun onComplete() {
                appOtherItemsLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                appOtherItemsError.postValue(e.message)
            }
        }

        cisLauncherRepository.getOtherAppItems()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverAppOtherItems)
    }

    fun getListAppsFavorite(){
        disposableObserverAppFavoriteItems = object : DisposableObserver<List<AppItemEnt>>() {
            override fun onNext(appItemEntList: List<AppItemEnt>) {
                appFavoriteItemsResult.postValue(appItemEntList)
                appFavoriteItemsLoader.postValue(false)
            }

            override fun onComplete() {
                appFavoriteItemsLoader.postValue(false)
            }

            override fun onError(e: Throwable) {
                appFavoriteItemsError.postValue(e.message)
            }
        }

        cisLauncherRepository.getFavoriteAppItems()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribe(disposableObserverAppFavoriteItems)
    }


    /**
     * Launched in viewModelScope, so the insert is cancelled along with the ViewModel; withContext
     * moves the repository call off the main thread.
     */
    fun insertItemApp(appItemEnt: AppItemEnt) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                cisLauncherRepository.insertAppItem(appItemEnt)
            }
        }
    }

    /**
     * Calls the repository directly on the caller's thread, with no scheduler or dispatcher
     * switch.
     */
    fun removeBlanks(appItemEnt: AppItemEnt){
        cisLauncherRepository.removeBlankAppItem(appItemEnt)
    }

    override fun onCleared() {
        // The isInitialized checks avoid UninitializedPropertyAccessException for observers whose
        // getList method was never called.
        if (::disposableObserverAppOtherItems.isInitialized) disposableObserverAppOtherItems.dispose()
        if (::disposableObserverAppFavoriteItems.isInitialized) disposableObserverAppFavoriteItems.dispose()
        if (::disposableObserverProjectsItems.isInitialized) disposableObserverProjectsItems.dispose()
    }

}
