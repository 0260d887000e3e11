// Stand-in for protobuf's ProtocolStringList, the list type that holds a Health Connect proto's repeated ids.
package androidx.health.platform.client.proto

class ProtocolStringList : ArrayList<String>()
