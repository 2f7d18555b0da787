package locationcards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The location card's content (b_2.b): its title when it has one, its name, then its address when it has one. */
class LocationCardContent(private val title: String?, private val id: String, private val name: String, private val address: String?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (title != null) Text(title)
        Text(name)
        if (address != null) Text(address)
        return Unit
    }
}
