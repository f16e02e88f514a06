package unnamed

// The callbacks that TmsSdkService takes; nothing here calls their members.

interface InitCallback

interface SdkCallback

interface SdkEventListener

interface LogQueryCallback
