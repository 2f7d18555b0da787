// Stand-in for Compose UI's TextAlign under the name the cabinet page's footer calls (SizeConfig(3): Center).
package textstyle

typealias SizeConfig = S0.k_2
