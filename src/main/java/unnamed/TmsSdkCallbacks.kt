package unnamed

// The callbacks that TmsSdkService takes; the first commit calls no member of them.

interface InitCallback

interface SdkCallback

interface SdkEventListener

interface LogQueryCallback
