{"message":[
{"id":"1","img":"http://adserver.example/images/b1.png","link":"com.example.appone","name":"App One"},
{"id":"2","img":"http://adserver.example/images/b2.png","link":"com.example.apptwo","name":"App Two"}
]}
