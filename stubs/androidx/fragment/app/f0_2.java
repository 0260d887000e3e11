// Stand-in for the obfuscated androidx.fragment.app class passed as the context of an activity-result contract.
package androidx.fragment.app;

public class f0_2 {}
