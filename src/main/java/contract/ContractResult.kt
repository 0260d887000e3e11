package contract

/** The result an activity-result contract answers at once, without launching anything. */
class ContractResult
