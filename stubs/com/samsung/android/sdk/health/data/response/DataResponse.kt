// Stand-in for the Samsung Health data SDK's read responses.
package com.samsung.android.sdk.health.data.response

class DataResponse<T>(val dataList: List<T>)

class AggregatedData<T>(val value: T?)
