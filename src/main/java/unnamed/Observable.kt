package unnamed

/**
 * The RxJava 2 types that the mail code names under these placeholders: every one of them is the
 * library's own type, so Retrofit's RxJava 2 adapter and the operators work on them unchanged.
 */
typealias Observable<T> = io.reactivex.Observable<T>
typealias ApiObservable<T> = io.reactivex.Observable<T>
typealias ResponseObservable<T> = io.reactivex.Observable<T>
typealias ObservableSource<T> = io.reactivex.ObservableSource<T>
typealias ObservableTransformer<U, D> = io.reactivex.ObservableTransformer<U, D>
typealias ObservableEmitter<T> = io.reactivex.ObservableEmitter<T>
typealias StreamEmitter<T> = io.reactivex.ObservableEmitter<T>
typealias ResultEmitter<T> = io.reactivex.ObservableEmitter<T>
typealias ReactiveStream<T> = io.reactivex.Observable<T>
typealias Single<T> = io.reactivex.Single<T>
typealias Flowable<T> = io.reactivex.Flowable<T>
typealias DisposableTask = io.reactivex.disposables.Disposable
typealias ValueConsumer<T> = io.reactivex.functions.Consumer<T>
typealias Consumer<T> = io.reactivex.functions.Consumer<T>
