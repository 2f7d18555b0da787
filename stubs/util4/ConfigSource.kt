// Stand-ins for two shrunk library classes that a component factory looks up or builds: the
// configuration source it asks the container for, and a value it makes (Product2).
package util4

class ConfigSource

class Product2
