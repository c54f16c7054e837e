/*
 * Declares suspending calls that create, sign and update an account's contract, each returning a
 * Relation. Creation takes a service and tariff ids, while signing and updating name an existing
 * contract by contractId.
 */
package app.repository2

import app.help.content.Relation

/**
 * Репозиторий для работы с контрактами.
 */
interface ContractRepository {
	
	suspend fun createContract(
		accountId   : String,
		touchPoint  : String,
		channel     : String,
		serviceId   : String,
		tariffIds   : List<String>
	) : Relation
	
	suspend fun signContract(
		accountId   : String,
		touchPoint  : String,
		channel     : String,
		contractId  : String
	) : Relation
	
	suspend fun updateContract(
		accountId   : String,
		contractId  : String,
		touchPoint  : String,
		documentId  : String
	) : Relation
}
