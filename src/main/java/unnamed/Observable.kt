package unnamed

/**
 * The RxJava 2 types that the mail code names under these placeholders: every one of them is the
 * library's own type, so Retrofit's RxJava 2 adapter and the operators work on them unchanged.
 */
typealias Observable<T> = io.reactivex.Observable<T>
typealias jsf<T> = io.reactivex.Observable<T>
typealias ApiObservable<T> = io.reactivex.Observable<T>
typealias ResponseObservable<T> = io.reactivex.Observable<T>
typealias ObservableSource<T> = io.reactivex.ObservableSource<T>
typealias ObservableTransformer<U, D> = io.reactivex.ObservableTransformer<U, D>
