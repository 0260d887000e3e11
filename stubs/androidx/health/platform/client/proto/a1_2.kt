// Stand-in for the obfuscated protobuf list type that holds a Health Connect proto's repeated ids.
package androidx.health.platform.client.proto

class a1_2 : ArrayList<String>()
