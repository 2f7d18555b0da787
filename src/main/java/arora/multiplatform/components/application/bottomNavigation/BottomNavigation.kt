package arora.multiplatform.components.application.bottomNavigation

/** The home's bottom navigation: its four tabs, first to fourth (menu, contacts, profile, cart). */
interface BottomNavigation {
    fun onFirstTabClick()
    fun onSecondTabClick()
    fun onThirdTabClick()
    fun onFourthTabClick()
}
