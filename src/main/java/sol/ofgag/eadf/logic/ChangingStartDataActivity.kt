/*
 * Adapts Firebase's ValueEventListener to two lambdas: cancellation passes the DatabaseError to
 * onError, and each data change passes the snapshot to onDataChange.
 */
package sol.ofgag.eadf.logic

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ChangingStartDataActivity(val onDataChange: (DataSnapshot) -> Unit, val onError: (DatabaseError) -> Unit) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        onError.invoke(error)
    }

    override fun onDataChange(data: DataSnapshot) {
        onDataChange.invoke(data)
    }
}
