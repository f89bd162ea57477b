package com.garmeza.react;

/**
 * Named execution traces of the start-up, the JS bundle load and the ML-edge SDK.
 */
public enum InstabugCustomTrace {
    InstabugInitToReactHomeActivityOnCreate,
    ReactHomeActivityOnCreateToBootstrap,
    BundleLoadTime,
    InitWithFeatureComputeMapNative,
    InsertValuesComputeNative,
    MLEdgeSDKArtifactDownloadTrace,
    MLEdgeSDKDoFeatureComputeNative,
    MLEdgeSDKEventStoreOpenDBNative,
    MLEdgeSDKInsertDataIntoTempTableNative,
    MLEdgeSDKPostProcessingTrace,
    MLEdgeSDKPredictWithFCNative,
    MLEdgeSDKRunModelWithFeatureComputeAsyncNative,
    MLEdgeSDKSqliteQueryNativeSync,
    MLEdgeSDKTruncateTempTablesNative
}
